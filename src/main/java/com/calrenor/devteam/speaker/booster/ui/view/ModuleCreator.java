/*
 * Builds an ad module for the event, starts it and registers it under its module ID. The
 * metadata's "type" selects the class: "aurora" gives an AuroraModule, and anything else,
 * including a null type, gives an AdModule.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public class ModuleCreator implements Runnable {

    public final ModuleRegistry registry;

    public final Context context;
    public final PlayerEvent event;

    public ModuleCreator(ModuleRegistry adModuleManager, Context context, PlayerEvent lastEvent) {
        this.registry = adModuleManager;
        this.context = context;
        this.event = lastEvent;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The module receives the application context rather than the context passed in.
        Context applicationContext = this.context.getApplicationContext();
        int version = Sdk.instance().config().version();
        String type = this.event.metadata.getString("type");
        AdModule auroraModule;
        if (Intrinsics.areEqual(type, "aurora")) {
            auroraModule = new AuroraModule(applicationContext, version, this.event);
        } else {
            auroraModule = new AdModule(applicationContext, version, this.event);
        }
        auroraModule.start();
        // Registration follows start, so a module whose start throws is never stored. A module
        // with an existing ID replaces the earlier entry.
        this.registry.modules.put(auroraModule.getModuleId(), auroraModule);
    }
}

/*
 * Builds color theme groups and hands the default set off to background work. createColorGroup
 * joins a color array into one pipe-separated string and pairs it with a border style name to make
 * a ColorGroup. createDefaultThemes builds eight such groups from color resources and drawable
 * style ids and wraps the list in a task. It runs that task on the IO scheduler and delivers the
 * result to DefaultThemesCallback on the main-thread scheduler. The method returns as soon as the
 * work is scheduled, so the caller gets no themes back directly.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.core.content.ContextCompat;

import com.calrenor.devteam.speaker.booster.MaxVolumeApp;
import com.calrenor.devteam.speaker.booster.R;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ColorGroupFactory {

    /**
     * A null array fails the not-null check, and an empty array yields an empty color string.
     * Every group is created with 0L, an empty string and 1 as its first three constructor
     * arguments.
     */
    public static ColorGroup createColorGroup(int[] colorGroup, int borderStyle) {
        Intrinsics.checkNotNullParameter(colorGroup, "colorGroup");
        Intrinsics.checkNotNullParameter(colorGroup, "colors");
        StringBuffer str = new StringBuffer();
        for (int color : colorGroup) {
            // The separator goes before every color except the first, so {-65536, -16711936}
            // becomes "-65536|-16711936"; colors are written as signed decimal ints.
            boolean notEmpty = str.length() > 0;
            if (notEmpty) {
                str.append("|");
            }
            str.append(color);
        }
        String colors = str.toString();
        Intrinsics.checkNotNullExpressionValue(colors, "toString(...)");
        // The border style is stored by the name that BorderStyles maps from the drawable resource
        // id, not as the raw id.
        String style = BorderStyles.INSTANCE.getStyleName(borderStyle);

        return new ColorGroup(0L, "", 1, colors, style);
    }

    /**
     * Returns null right after scheduling; the list is handled later, on other threads, by the
     * task and the callback.
     */
    public static Unit createDefaultThemes(MaxVolumeApp app, ColorGroup group) {
        ArrayList<ColorGroup> arrayList = new ArrayList();
        // Order matters for the resulting list: the first three themes share one border drawable,
        // and each of the other five uses a different one.
        arrayList.add(createColorGroup(new int[]{
                                ContextCompat.getColor(app, R.color.edge_lighting_theme_default1_1),
                                ContextCompat.getColor(app, R.color.edge_lighting_theme_default1_2)}, R.drawable.icon_border_style_default_1));
        arrayList.add(createColorGroup(new int[]{
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default2_1),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default2_2)}, R.drawable.icon_border_style_default_1));
        arrayList.add(createColorGroup(new int[]{
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default3_1),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default3_2),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default3_3),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default3_4),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default3_5)}, R.drawable.icon_border_style_default_1));
        arrayList.add(createColorGroup(new int[]{
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default4_1),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default4_2)}, R.drawable.icon_border_style_default_2));
        arrayList.add(createColorGroup(new int[]{
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default5_1),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default5_2),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default5_3),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default5_4)}, R.drawable.icon_border_style_default_4));
        arrayList.add(createColorGroup(new int[]{
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default6_1),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default6_2),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default6_3),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default6_4),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default6_5)}, R.drawable.icon_border_style_default_16));
        arrayList.add(createColorGroup(new int[]{
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default7_1),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default7_2)}, R.drawable.icon_border_style_default_10));
        arrayList.add(createColorGroup(new int[]{
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default8_1),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default8_2),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default8_3),
                ContextCompat.getColor(app, R.color.edge_lighting_theme_default8_4)}, R.drawable.icon_border_style_default_9));

        DefaultThemesCallback callBack = DefaultThemesCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(arrayList, "colorGroups");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // The list is wrapped by ColorGroupListTask, then ActionOnSubscribe, then CreateSingle,
        // which forms the producer side of the chain.
        ColorGroupListTask source = new ColorGroupListTask(arrayList);
        // 2 & 8 is 0, so the condition is false and observerCallback is always callBack.
        DefaultThemesCallback observerCallback = (2 & 8) != 0 ? null : callBack;
        ActionOnSubscribe callable = new ActionOnSubscribe(source);
        CreateSingle single = new CreateSingle<>(callable);
        Scheduler subscribeScheduler = IoSchedulers.IO;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Scheduler observeScheduler = MainSchedulers.MAIN_THREAD;
        Objects.requireNonNull(observeScheduler, "scheduler == null");
        // CallbackObserver gets only the success callback; its other two slots are null.
        CallbackObserver observer = new CallbackObserver(observerCallback, null, null);
        try {
            // ResultObserver forwards what observer receives onto observeScheduler, the main
            // thread.
            ResultObserver observeOn = new ResultObserver<>(observer, observeScheduler);
            try {
                SingleSubscriber subscribeOn = new SingleSubscriber<>(observeOn, single);
                // The observer gets the subscriber before anything is scheduled, so it already
                // holds that handle by the time a result can arrive.
                observeOn.onSubscribe(subscribeOn);
                // The handle returned by scheduleDirect goes into subscribeOn.disposables through
                // DisposableHelper.replace, so it is tracked together with the subscriber.
                Disposable disposable = subscribeScheduler.scheduleDirect(subscribeOn);
                DisposableHelper.replace(subscribeOn.disposables, disposable);
                return null;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                AppUtils.throwIfFatal(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            AppUtils.throwIfFatal(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}

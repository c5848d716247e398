/*
 * A singleton one-argument function that flattens a ColorGroupRecord into one string. It joins
 * key, timestamp, title, description, width, height, url and path in that order, with a decoded
 * separator between each pair.
 */
package app.billing.vip;

import app.billing.StringCipher;

import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRecord;
import com.calrenor.devteam.speaker.booster.ui.view.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.LambdaBase;

public final class ConfigSerializer extends LambdaBase implements Function2 {
    /**
     * A single shared instance is enough, because the class keeps no state of its own.
     */
    public static final ConfigSerializer instance;

    static {
        instance = new ConfigSerializer();
    }

    /**
     * The argument is cast without a check, so anything other than a ColorGroupRecord throws
     * ClassCastException, and a null record fails the not-null check. Fields go through string
     * concatenation, so a null field appears as the text null.
     */
    @Override
    public Object invoke(Object o) {
        ColorGroupRecord assetRecord = (ColorGroupRecord) o;
        ByteTransform transform = StringCipher.transform;
        Intrinsics.checkNotNullParameter(assetRecord, transform.decode(new byte[0], new byte[0]));
        return assetRecord.key + transform.decode(new byte[0], new byte[0]) + assetRecord.timestamp + transform.decode(new byte[0], new byte[0]) + assetRecord.title + transform.decode(new byte[0], new byte[0]) + assetRecord.description + transform.decode(new byte[0], new byte[0]) + assetRecord.width + transform.decode(new byte[0], new byte[0]) + assetRecord.height + transform.decode(new byte[0], new byte[0]) + assetRecord.url + transform.decode(new byte[0], new byte[0]) + assetRecord.path;
    }

    public ConfigSerializer() {
        super(1);
    }
}

/*
 * Converts a preset's band list to and from a JSON array string so Room can keep it in one text
 * column. fromParameterList and toParameterList are inverses over the three keys cutoffFrequency,
 * gain and enabled.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.room.TypeConverter;

import com.util.vbeq.equalizer.parameter.EqParameter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a preset's bands in its `data` column as a JSON array.
 */
public final class PresetConverters {
    /**
     * An empty list gives "[]". One enabled band at 60 Hz and +3 dB gives an array of one object
     * holding 60.0, 3.0 and true under those keys.
     */
    @TypeConverter
    public static String fromParameterList(List<EqParameter> parameters) {
        JSONArray array = new JSONArray();
        try {
            for (EqParameter parameter : parameters) {
                // Floats are widened to double because put takes double. A NaN or infinite value
                // makes put throw JSONException.
                array.put(new JSONObject().put("cutoffFrequency", (double) parameter.getCutoffFrequency())
                        .put("gain", (double) parameter.getGain()).put("enabled", parameter.isEnabled()));
            }
        } catch (JSONException e) {
            // The error is wrapped as unchecked so the converter keeps a plain signature. Room's
            // write then fails with it.
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }

    @TypeConverter
    public static List<EqParameter> toParameterList(String data) {
        List<EqParameter> parameters = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject band = array.getJSONObject(i);
                // A missing key or a value of the wrong type throws JSONException. Values are
                // narrowed back to float, so a round trip returns the same floats.
                parameters.add(new EqParameter((float) band.getDouble("cutoffFrequency"), (float) band.getDouble("gain"), band.getBoolean("enabled")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return parameters;
    }
}

/*
 * Adapts a Gson instance to JsonConverter, returning null for null or empty input instead of
 * passing it to Gson; serialization goes straight through.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonJsonParser implements JsonConverter {

    public final Gson gson;

    public GsonJsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> T fromJson(String content, Type type) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return gson.fromJson(content, type);
    }

    @Override
    public String toJson(Object object) {
        return gson.toJson(object);
    }
}

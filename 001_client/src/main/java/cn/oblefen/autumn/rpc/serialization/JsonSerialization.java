/*
 * Gson-backed serialization that writes and reads JSON as UTF-8 bytes; client and server both
 * create it, so both sides share one wire format.
 */
package cn.oblefen.autumn.rpc.serialization;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class JsonSerialization implements AutumnSerialization {
    private final Gson gson = new Gson();

    @Override
    public byte[] serialize(Object obj) {
        return gson.toJson(obj).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public <T> T deserialize(byte[] data, Type type) {
        return gson.fromJson(new String(data, StandardCharsets.UTF_8), type);
    }
}

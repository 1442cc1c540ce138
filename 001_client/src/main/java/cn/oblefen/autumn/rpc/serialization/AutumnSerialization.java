package cn.oblefen.autumn.rpc.serialization;

import java.lang.reflect.Type;

/**
 * Turns the arguments and results of a call into bytes and back.
 */
public interface AutumnSerialization {
    byte[] serialize(Object obj);

    <T> T deserialize(byte[] data, Type type);
}

/*
 * Calls a resolved service method reflectively, first rebuilding each decoded argument in its
 * exact parameter type; exceptions thrown by the method pass up in InvocationTargetException.
 */
package cn.oblefen.autumn.rpc.server.invoker;

import cn.oblefen.autumn.rpc.exception.AutumnInvokeException;
import cn.oblefen.autumn.rpc.serialization.AutumnSerialization;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

/**
 * Converts each param to the method's parameter type, then calls the method.
 */
public class JavaInvoker implements AutumnInvoker {
    @Override
    public Object invoke(Object inst, AutumnMethod method, Object[] params, AutumnSerialization serialization) throws InvocationTargetException {
        Type[] types = method.getMethod().getGenericParameterTypes();
        Object[] args = new Object[params.length];
        // Gson decodes untyped numbers as Double, so [[1,2,3]] first gives 1.0, 2.0, 3.0;
        // re-encoding and then decoding as List<Integer> yields 1, 2, 3.
        for (int i = 0; i < params.length; i++) args[i] = serialization.deserialize(serialization.serialize(params[i]), types[i]);
        try {
            return method.getMethod().invoke(inst, args);
        } catch (IllegalAccessException e) {
            throw new AutumnInvokeException(e.toString());
        }
    }
}

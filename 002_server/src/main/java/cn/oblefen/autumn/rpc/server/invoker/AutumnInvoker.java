package cn.oblefen.autumn.rpc.server.invoker;

import cn.oblefen.autumn.rpc.exception.AutumnInvokeException;
import cn.oblefen.autumn.rpc.serialization.AutumnSerialization;

import java.lang.reflect.InvocationTargetException;

/**
 * Invoker 调用处理器
 */
public interface AutumnInvoker {
    /**
     * 调用方法
     * @param inst 调用对象（不是接口类）
     * @param method 方法对象
     * @param params 传入参数
     * @param serialization 序列化解析器
     * @return 方法返回值
     * @throws AutumnInvokeException 调用异常
     * @throws InvocationTargetException 服务端方法调用返回的错误
     */
    Object invoke(Object inst, AutumnMethod method, Object[] params, AutumnSerialization serialization) throws AutumnInvokeException, InvocationTargetException;
}

/*
 * Holds a reflective Method so invokers receive it through one type.
 */
package cn.oblefen.autumn.rpc.server.invoker;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.lang.reflect.Method;

@AllArgsConstructor
@Getter
public class AutumnMethod {
    private Method method;
}

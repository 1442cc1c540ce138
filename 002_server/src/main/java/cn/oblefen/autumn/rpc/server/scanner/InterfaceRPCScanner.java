/*
 * Registers a scanner callback that builds one instance of each concrete matched class with its
 * no-argument constructor, and stores it under the name of every interface the class declares
 * directly.
 */
package cn.oblefen.autumn.rpc.server.scanner;

import cn.oblefen.autumn.rpc.server.net.InstanceMap;
import io.github.lukehutch.fastclasspathscanner.FastClasspathScanner;

import java.lang.reflect.Modifier;

/**
 * Maps each interface's name to an instance of the concrete class found implementing it.
 */
public class InterfaceRPCScanner implements AutumnRPCScanner {
    @Override
    public void process(FastClasspathScanner scanner, InstanceMap instanceMap) {
        scanner.matchAllStandardClasses(type -> {
            if (Modifier.isAbstract(type.getModifiers())) return;
            try {
                Object instance = type.getDeclaredConstructor().newInstance();
                // Only directly declared interfaces are mapped, and a later class for the same
                // interface replaces the earlier entry.
                for (Class<?> i : type.getInterfaces()) instanceMap.put(i.getName(), instance);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}

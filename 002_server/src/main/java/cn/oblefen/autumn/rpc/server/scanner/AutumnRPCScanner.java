/*
 * Declares one hook that hands implementations a FastClasspathScanner together with an
 * InstanceMap.
 */
package cn.oblefen.autumn.rpc.server.scanner;

import cn.oblefen.autumn.rpc.server.net.InstanceMap;

import io.github.lukehutch.fastclasspathscanner.FastClasspathScanner;

public interface AutumnRPCScanner {
    /**
     * Results can only flow through the passed arguments, since nothing is returned.
     */
    void process(FastClasspathScanner scanner, InstanceMap instanceMap);
}

package cn.oblefen.autumn.rpc.server.net;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Service instances by the name of the interface they serve.
 */
public class InstanceMap extends ConcurrentHashMap<String, Object> {}

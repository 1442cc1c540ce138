/*
 * Holds client-side RPC settings (a timeout in milliseconds, an HTTP client and a proxy factory)
 * on top of the base configuration, and builds them through a generic builder. Each builder setter
 * stores its value together with a flag. The constructor copies each flagged value and otherwise
 * falls back to 3000 ms, a new AutumnHttpClient or a new JavaProxy. builder() returns the private
 * concrete builder, whose build() calls that constructor, and the setters let fields change after
 * building.
 */
package cn.oblefen.autumn.rpc.client.config;

import cn.oblefen.autumn.rpc.client.net.AutumnHttpClient;
import cn.oblefen.autumn.rpc.client.net.RpcHttpClient;
import cn.oblefen.autumn.rpc.client.proxy.JavaProxy;
import cn.oblefen.autumn.rpc.client.proxy.RpcProxy;
import cn.oblefen.autumn.rpc.config.RpcConfigBase;

public class RpcClientConfig extends RpcConfigBase {
    private int timeoutMs;
    private RpcHttpClient httpClient;
    private RpcProxy proxy;

    private static int   defaultTimeoutMs() { return 3000; }
    private static RpcHttpClient defaultHttpClient() { return new AutumnHttpClient(); }
    private static RpcProxy defaultProxy() { return new JavaProxy(); }


    protected RpcClientConfig(RpcClientConfigBuilder<?, ?> b) {
        super(b);
        // The flag is checked rather than the value, so an explicit 0 or null is kept instead of
        // being replaced by the default.
        if (b.timeoutMsSet) timeoutMs = b.timeoutMsValue;
        else timeoutMs = defaultTimeoutMs();
        if (b.httpClientSet) httpClient = b.httpClientValue;
        else httpClient = defaultHttpClient();
        if (b.proxySet) proxy = b.proxyValue;
        else proxy = defaultProxy();
    }
    public static RpcClientConfigBuilder<?, ?> builder() { return new RpcClientConfigBuilderImpl(); }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }
    public RpcHttpClient getHttpClient() {
        return this.httpClient;
    }
    public RpcProxy getProxy() {
        return this.proxy;
    }
    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
    public void setHttpClient(RpcHttpClient httpClient) {
        this.httpClient = httpClient;
    }
    public void setProxy(RpcProxy proxy) {
        this.proxy = proxy;
    }

    /**
     * Fixes the self-typed generics, so chained calls on builder() return this exact type and
     * build() yields a plain RpcClientConfig.
     */
    private static final class RpcClientConfigBuilderImpl extends RpcClientConfig.RpcClientConfigBuilder<RpcClientConfig, RpcClientConfigBuilderImpl> {
        @Override
        protected RpcClientConfigBuilderImpl self() {
            return this;
        }

        @Override
        public RpcClientConfig build() {
            return new RpcClientConfig(this);
        }
    }

    /**
     * The self type B keeps chained calls on the subclass builder type, so subclasses can add
     * setters and still call these ones.
     */
    public static abstract class RpcClientConfigBuilder<C extends RpcClientConfig, B extends RpcClientConfigBuilder<C, B>> extends RpcConfigBase.RpcConfigBaseBuilder<C, B> {
        private boolean timeoutMsSet;
        private int timeoutMsValue;
        private boolean httpClientSet;
        private RpcHttpClient httpClientValue;
        private boolean proxySet;
        private RpcProxy proxyValue;
        @Override
        protected abstract B self();
        @Override
        public abstract C build();

        /**
         * Marks the timeout as set, so timeoutMs(0), for example, yields a 0 ms timeout rather
         * than the 3000 ms default.
         */
        public B timeoutMs(int timeoutMs) {
            this.timeoutMsValue = timeoutMs;
            timeoutMsSet = true;
            return self();
        }
        public B httpClient(RpcHttpClient httpClient) {
            this.httpClientValue = httpClient;
            httpClientSet = true;
            return self();
        }
        public B proxy(RpcProxy proxy) {
            this.proxyValue = proxy;
            proxySet = true;
            return self();
        }
        public String toString() {
            return "RpcClientConfig.RpcClientConfigBuilder(super=" + super.toString() + ", timeoutMs$value=" + this.timeoutMsValue + ", httpClient$value=" + this.httpClientValue + ", proxy$value=" + this.proxyValue + ")";
        }
    }
}

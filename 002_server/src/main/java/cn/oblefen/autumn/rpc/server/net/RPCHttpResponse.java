/*
 * Holds an HTTP reply's status code, content type and raw body bytes, with Lombok generating the
 * accessors, equality and a package-private all-args constructor; callers outside the package
 * create instances through builder(), setting fields by chained calls before build().
 */
package cn.oblefen.autumn.rpc.server.net;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.beans.ConstructorProperties;

/**
 * ConstructorProperties names the parameters in order, so bean tools can map code, contentType and
 * body onto this constructor.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"code", "contentType", "body"})))
@ToString
@EqualsAndHashCode
@Setter
@Getter
public class RPCHttpResponse {
    private int code;
    private String contentType;
    private byte[] body;

    public static RPCHttpResponseBuilder builder() {
        return new RPCHttpResponseBuilder();
    }

    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @ToString
    public static class RPCHttpResponseBuilder {
        private int code;
        private String contentType;
        private byte[] body;

        public RPCHttpResponseBuilder code(int code) {
            this.code = code;
            return this;
        }

        public RPCHttpResponseBuilder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public RPCHttpResponseBuilder body(byte[] body) {
            this.body = body;
            return this;
        }

        /**
         * Unset fields fall back to defaults: code 0, a null contentType and a null body.
         */
        public RPCHttpResponse build() {
            return new RPCHttpResponse(code, contentType, body);
        }
    }
}

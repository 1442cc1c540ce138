/*
 * Empty base for config classes; @SuperBuilder lets subclass builders extend its builder.
 */
package cn.oblefen.autumn.rpc.config;

import lombok.experimental.SuperBuilder;

@SuperBuilder
public class RpcConfigBase {}

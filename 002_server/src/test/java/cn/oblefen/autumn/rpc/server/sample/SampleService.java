/*
 * Remote interface that the server test exposes by name and the client proxy implements.
 */
package cn.oblefen.autumn.rpc.server.sample;

import java.util.List;

public interface SampleService {
    int sum(List<Integer> numbers);

    void pause(long ms) throws InterruptedException;

    String fail(String message);
}

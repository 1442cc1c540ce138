/*
 * Concrete sample that the scanner instantiates; it sums a list, sleeps for the given
 * milliseconds, or throws with the given message.
 */
package cn.oblefen.autumn.rpc.server.sample;

import java.util.List;

public class SampleServiceImpl implements SampleService {
    public int sum(List<Integer> numbers) {
        return numbers.stream().mapToInt(Integer::intValue).sum();
    }

    public void pause(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }

    public String fail(String message) {
        throw new IllegalStateException(message);
    }
}

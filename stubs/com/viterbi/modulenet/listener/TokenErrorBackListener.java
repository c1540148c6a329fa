// Stand-in for the network module's callback type.
package com.viterbi.modulenet.listener;

public interface TokenErrorBackListener<T> {
    void tokenError(int status, String token);

    void onSuccess(T result);

    void onFailed(String message);

    void onHandlerStart();
}

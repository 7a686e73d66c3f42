/*
 * Callback contract for a typed result, a failure code, or a notice that a request is in progress.
 */
package com.zenritec.controller.api;

public interface ResponseProgressListner<T> {
    void onResponseCompleted(T response);

    void onResponseFailed(FailureCodes failureCodes);

    void onResponseInProgress();
}

// Stand-in for the app framework's presenter type.
package com.viterbi.common.base;

public interface BasePresenter {
}

/*
 * Callback that receives the new ViewState when a state changes.
 */
package app.state;

import state.ViewState;

public interface StateCallback<StateT> {
    void onStateChanged(ViewState viewState);
}

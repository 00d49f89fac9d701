package com.norvavan.theantsgo.event;

/**
 * EventBus event for a change of login state.
 */
public class LoginEvent {
}

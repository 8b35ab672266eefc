package com.chinaums.pppay.state;

/**
 * A state of a StateMachine, known by its id.
 */
public class State {
    /**
     * The state's identity; StateChange refers to states by these ids, not by State objects.
     */
    private final int id;

    public State(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    /**
     * A change from one state to another, with the event that caused it.
     */
    public static final class StateChange {
        /**
         * from and to hold state ids, as returned by getId.
         */
        public final int from;
        public final int to;
        public final Object event;

        public StateChange(int from, int to, Object event) {
            this.from = from;
            this.to = to;
            this.event = event;
        }
    }
}

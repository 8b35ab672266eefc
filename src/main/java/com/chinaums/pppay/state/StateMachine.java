/*
 * Drives state changes from events: addTransition records a source/target pair and registers a
 * listener on the dispatcher it is given. When an event reaches that listener while the machine
 * sits in the source state, currentState becomes the target and a StateChange carrying the event
 * is published on the machine's own dispatcher. initState or setCurrentState must run before any
 * event is dispatched, because every listener reads currentState.
 */
package com.chinaums.pppay.state;

import java.util.ArrayList;
import java.util.ListIterator;

/*
 * 此类将状态机包装成工具类，对外隐藏状态切换逻辑的编码细节
 * 外部只需要设置以观察者模式观察某个状态，状态机内部会
 * 进行状态（对象）的包装，以及状态切换（注册监听器）的过程。
 *
 * 注意：前提是注册的所有状态类都已经准备好（已经实例化）。
 * */

public final class StateMachine {

    /**
     * Receives the StateChange notices; it is separate from the dispatchers passed to
     * addTransition, which deliver the triggering events.
     */
    public EventDispatcher dispatcher = new EventDispatcher();

    private State currentState = null;

    private boolean initialized = false;

    private ArrayList<State> observers = new ArrayList<State>();

    private final class Transition {
        public State source;
        public State target;

        public Transition(State source, State target) {
            this.source = source;
            this.target = target;
        }
    }

    private ArrayList<Transition> transitions = new ArrayList<Transition>();

    /**
     * Matches by getId, so two distinct State objects with the same id count as the same
     * transition.
     */
    private boolean hasTransition(State source, State target) {
        ListIterator<Transition> itr = transitions.listIterator();
        while (itr.hasNext()) {
            Transition transition = itr.next();
            if (transition.source.getId() == source.getId() &&
                    transition.target.getId() == target.getId()) {
                return true;
            }
        }
        return false;
    }

    public final State getCurrentState() {
        return this.currentState;
    }

    /**
     * Only the first call takes effect; setCurrentState still replaces the state without this
     * guard.
     */
    public final void initState(State state) {
        if (!this.initialized) {
            this.currentState = state;
            this.initialized = true;
        }
    }

    /**
     * A pair already present by id is ignored, so repeated calls register no second listener for
     * it.
     */
    public final void addTransition(EventDispatcher dispatcher, State source, State target) {
        if (!this.hasTransition(source, target)) {
            this.transitions.add(new Transition(source, target));
            final State s = source;
            final State t = target;
            dispatcher.register(new EventDispatcher.Listener() {
                @Override
                public final void onEvent(Object event) {
                    // 不允许循环进入
                    if (currentState.getId() != t.getId()) {
                        // 必须状态源一致
                        if (currentState.getId() == s.getId()) {
                            // 状态转换合法
                            if (hasTransition(s, t)) {
                                currentState = t;
                                // 主动通知到观察的状态
                                State.StateChange change = new State.StateChange(s.getId(), t.getId(), event);
                                StateMachine.this.dispatcher.dispatch(change);
                            }
                        }
                    }
                }
            });
        }
    }

    public final void addObserver(State state) {
        // indexOf compares with equals, so an observer already present is not added again.
        if (this.observers.indexOf(state) < 0)
            this.observers.add(state);
    }

    public final void setCurrentState(State state) {
        this.currentState = state;
    }
}

package com.valletro.fq.stub.annotation;

/**
 * 事件中心单例，向已注册的监听者分发事件码
 */
public class EventCenter {

    /**
     * Not volatile, so the double-checked lock in getInstance has no happens-before guarantee for
     * readers outside the lock.
     */
    private static EventCenter instance = null;

    private EventCenter() {
        // A field initializer would run before this check, so the dispatcher is created exactly
        // once per instance.
        if (registry == null) {
            registry = new EventDispatcher();
        }
    }

    public static EventCenter getInstance() {
        if (instance == null) {
            synchronized(EventCenter.class) {
                if (instance == null) {
                    instance = new EventCenter();
                }
            }
        }
        return instance;
    }

    EventDispatcher registry;

    public void addListener( MessageListener l ){
        registry.addListener(l);
    }

    public void removeListener( MessageListener l ){
        registry.removeListener(l);
    }

    /**
     * Each post method sends a new message with a fixed code to all listeners on the calling
     * thread: 100 youth mode on, 101 youth mode off, 102 youth password changed, 103 youth time
     * renewed with the password, 104 parent mode on, 105 parent mode off, 106 parent password
     * changed.
     */
    public void postYoungerModeOpened(  ){
        EventMessage msg=new EventMessage();
        msg.code=100;
        registry.dispatch(msg);
    }

    public void postYoungerModeClosed(  ){
        EventMessage msg=new EventMessage();
        msg.code=101;
        registry.dispatch(msg);
    }

    public void postYoungerPasswordChanged(  ){
        EventMessage msg=new EventMessage();
        msg.code=102;
        registry.dispatch(msg);
    }

    public void postYoungerTimeRenewed(  ){
        EventMessage msg=new EventMessage();
        msg.code=103;
        registry.dispatch(msg);
    }


    public void postParentModeOpened(  ){
        EventMessage msg=new EventMessage();
        msg.code=104;
        registry.dispatch(msg);
    }


    public void postParentModeClosed(  ){
        EventMessage msg=new EventMessage();
        msg.code=105;
        registry.dispatch(msg);
    }

    public void postParentPasswordChanged(  ){
        EventMessage msg=new EventMessage();
        msg.code=106;
        registry.dispatch(msg);
    }

    public void clearListeners(  ){
        // registry is set in the only constructor, so this guard only matters if the field is
        // nulled elsewhere in the package.
        if( registry != null ) {
            registry.clear();
        }
    }
}

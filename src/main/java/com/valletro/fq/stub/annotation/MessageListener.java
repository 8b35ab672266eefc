/*
 * Callback that receives each dispatched event message on the posting thread.
 */
package com.valletro.fq.stub.annotation;

public interface MessageListener {

    void onEvent( EventMessage msg );

}

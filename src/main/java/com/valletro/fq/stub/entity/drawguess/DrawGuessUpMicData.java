/*
 * Holds only the game id for a mic-up event.
 */
package com.valletro.fq.stub.entity.drawguess;

public class DrawGuessUpMicData {
    public int gameId;
}

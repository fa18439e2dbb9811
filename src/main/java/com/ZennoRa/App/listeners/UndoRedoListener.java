/*
 * Callback contract exposing undo and redo as two operations without arguments.
 */
package com.ZennoRa.App.listeners;

public interface UndoRedoListener {
    void undo();
    void redo();
}

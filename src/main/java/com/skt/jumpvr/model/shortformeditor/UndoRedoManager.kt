/*
 * Keeps edit history in two stacks of ShortFormUndoRedo entries. doAction records a new edit, undo
 * moves the newest entry onto the redo stack and redo moves it back. Each of undo and redo returns
 * the moved entry, or null when its stack is empty. The manager only shuffles entries and never
 * applies them, so the caller must act on what is returned.
 */
package com.skt.jumpvr.model.shortformeditor

import com.skt.jumpvr.util.LogUtil
import java.util.Stack

class UndoRedoManager {
    val TAG = "UndoRedoManager"

    val MAX_SIZE = 10
    val undoStack = Stack<ShortFormUndoRedo>()
    val redoStack = Stack<ShortFormUndoRedo>()
    fun canRedo(): Boolean {
        return redoStack.isNotEmpty()
    }

    fun canUndo(): Boolean {
        return undoStack.isNotEmpty()
    }

    fun clear() {
        undoStack.clear()
        redoStack.clear()
    }

    fun doAction(action: ShortFormUndoRedo) {
        // Stack index 0 is the bottom, so at ten entries the oldest edit is dropped before the
        // push.
        if (undoStack.size >= MAX_SIZE) {
            undoStack.removeAt(0)
        }
        undoStack.push(action)
        // A fresh edit starts a new branch of history, so any redo entries are discarded.
        redoStack.clear()
        LogUtil.logDebug(TAG, "undoStack : ${undoStack}")
        LogUtil.logDebug(TAG, "redoStack : ${redoStack}")
    }

    fun redo(): ShortFormUndoRedo? {
        if (redoStack.isEmpty()) {
            return null
        }
        val action = redoStack.pop()
        if (redoStack.size >= MAX_SIZE) {
            redoStack.removeAt(0)
        }
        undoStack.push(action)
        LogUtil.logDebug(TAG, "undoStack : ${undoStack}")
        LogUtil.logDebug(TAG, "redoStack : ${redoStack}")
        return action
    }

    fun redoSize() = redoStack.size

    fun undo(): ShortFormUndoRedo? {
        if (undoStack.isEmpty()) {
            return null
        }
        val action = undoStack.pop()
        if (redoStack.size >= MAX_SIZE) {
            redoStack.removeAt(0)
        }
        redoStack.push(action)
        LogUtil.logDebug(TAG, "undoStack : ${undoStack}")
        LogUtil.logDebug(TAG, "redoStack : ${redoStack}")
        return action
    }

    fun undoSize() = undoStack.size
}

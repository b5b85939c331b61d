/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.interfaces;

public interface IGameManager {
}

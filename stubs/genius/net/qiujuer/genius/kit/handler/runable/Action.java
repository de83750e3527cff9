package net.qiujuer.genius.kit.handler.runable;

/** Stands in for Genius kit-handler's Action, written from the app's calls: work run by Run. */
public interface Action {
    void call();
}

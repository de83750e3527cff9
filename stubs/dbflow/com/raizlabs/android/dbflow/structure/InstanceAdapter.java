// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.structure;

/**
 * Makes empty instances of a model, which queries then fill from their rows.
 */
public abstract class InstanceAdapter<T> {

    public abstract T newInstance();
}

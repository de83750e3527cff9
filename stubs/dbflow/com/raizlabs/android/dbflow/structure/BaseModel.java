// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Base of the stored models: save and delete go through the adapter registered for the model's
 * class. It has no fields, so the models serialize as before.
 */
public class BaseModel {

    /**
     * Updates the row with this model's primary key if there is one, else inserts it.
     */
    public boolean save() {
        return adapter().save(this);
    }

    /**
     * Deletes the row with this model's primary key; true if a row went.
     */
    public boolean delete() {
        return adapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}

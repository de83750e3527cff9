// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.converter;

/**
 * Converts a model value (ModelClass) to the value stored in its column (DataClass) and back.
 */
public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}

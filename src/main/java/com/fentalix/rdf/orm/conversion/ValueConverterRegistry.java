package com.fentalix.rdf.orm.conversion;

import com.fentalix.rdf.api.Value;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;

import java.util.Set;

/**
 * Converts the values of a thing's statements to and from Literal, Resource and Thing.
 */
public interface ValueConverterRegistry {

    /**
     * @throws OrmException if the value is not of the desired type
     */
    <T> T convertValue(Value value, Thing thing, Class<T> desiredType) throws OrmException;

    <T> Set<T> convertValues(Set<Value> values, Thing thing, Class<T> desiredType) throws OrmException;

    /**
     * @throws OrmException if the object is neither a Value nor a Thing
     */
    <T> Value convertType(T type, Thing thing) throws OrmException;

    <T> Set<Value> convertTypes(Set<T> types, Thing thing) throws OrmException;
}

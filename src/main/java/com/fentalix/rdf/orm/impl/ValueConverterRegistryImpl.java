/*
 * Converts between stored values and the types accessors ask for: a value already of the wanted
 * type passes through, a resource wanted as Thing becomes a new ThingImpl sharing the asking
 * thing's model and value factory, and a Thing is written as its resource. The set forms apply the
 * single forms to each element.
 */
package com.fentalix.rdf.orm.impl;

import aQute.bnd.annotation.component.Component;

import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.Value;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads a value as itself when it has the desired type, and a resource as a Thing over the model of
 * the asking thing; writes a Thing as its resource.
 */
@Component( provide = ValueConverterRegistry.class )
public class ValueConverterRegistryImpl implements ValueConverterRegistry {

    @Override
    public <T> T convertValue(Value value, Thing thing, Class<T> desiredType) throws OrmException {
        if (desiredType.isInstance(value)) {
            return desiredType.cast(value);
        }
        // The check is for Thing.class itself, so a Literal asked for as Thing, or a value asked
        // for as a subtype of Thing, reaches the exception.
        if (desiredType == Thing.class && value instanceof Resource) {
            return desiredType.cast(new ThingImpl((Resource) value, thing.getModel(), thing.getValueFactory(), this));
        }
        throw new OrmException("Cannot read " + value + " as " + desiredType.getSimpleName());
    }

    @Override
    public <T> Set<T> convertValues(Set<Value> values, Thing thing, Class<T> desiredType) throws OrmException {
        Set<T> converted = new HashSet<>();
        for (Value value : values) {
            // One failing element throws out of the loop, so no partial set is returned.
            converted.add(convertValue(value, thing, desiredType));
        }
        return converted;
    }

    @Override
    public <T> Value convertType(T type, Thing thing) throws OrmException {
        if (type instanceof Thing) {
            return ((Thing) type).getResource();
        }
        if (type instanceof Value) {
            return (Value) type;
        }
        throw new OrmException("Cannot write " + type + " as an RDF value");
    }

    @Override
    public <T> Set<Value> convertTypes(Set<T> types, Thing thing) throws OrmException {
        Set<Value> converted = new HashSet<>();
        for (T type : types) {
            converted.add(convertType(type, thing));
        }
        return converted;
    }
}

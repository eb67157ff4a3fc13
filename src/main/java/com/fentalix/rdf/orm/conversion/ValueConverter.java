package com.fentalix.rdf.orm.conversion;

/**
 * A service that stands for the objects of one type that RDF values are read as.
 */
public interface ValueConverter<T> {

    Class<T> getType();
}

package com.fentalix.rdf.api;

/**
 * A value that can be the subject of a statement.
 */
public interface Resource extends Value {

}

package com.fentalix.rdf.orm;

/**
 * Thrown when a value in the model cannot be read or written as the type an accessor needs.
 */
public class OrmException extends RuntimeException {

    public OrmException(String message) {
        super(message);
    }
}

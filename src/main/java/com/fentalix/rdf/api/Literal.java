package com.fentalix.rdf.api;

/**
 * A plain string value; made with ValueFactory.createLiteral.
 */
public interface Literal extends Value {

}

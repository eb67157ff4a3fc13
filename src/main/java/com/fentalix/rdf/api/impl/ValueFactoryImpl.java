/*
 * Registered as the ValueFactory service; each call builds a new IRIImpl or LiteralImpl, and two
 * calls with the same string give distinct objects that are equal.
 */
package com.fentalix.rdf.api.impl;

import aQute.bnd.annotation.component.Component;

import com.fentalix.rdf.api.IRI;
import com.fentalix.rdf.api.Literal;
import com.fentalix.rdf.api.ValueFactory;

/**
 * Makes IRIImpl and LiteralImpl values.
 */
@Component( provide = ValueFactory.class )
public class ValueFactoryImpl implements ValueFactory {

    @Override
    public IRI createIRI(String iri) {
        return new IRIImpl(iri);
    }

    @Override
    public Literal createLiteral(String label) {
        return new LiteralImpl(label);
    }
}

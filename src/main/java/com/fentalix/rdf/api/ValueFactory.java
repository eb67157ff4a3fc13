package com.fentalix.rdf.api;

/**
 * Makes the IRIs and literals that statements hold.
 */
public interface ValueFactory {

    IRI createIRI(String iri);

    Literal createLiteral(String label);
}

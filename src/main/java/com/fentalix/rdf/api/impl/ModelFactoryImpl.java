/*
 * Registered as the ModelFactory service through its component annotation; each call returns a
 * new, empty in-memory model that shares nothing with others.
 */
package com.fentalix.rdf.api.impl;

import aQute.bnd.annotation.component.Component;

import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.ModelFactory;

/**
 * Makes in-memory models.
 */
@Component( provide = ModelFactory.class )
public class ModelFactoryImpl implements ModelFactory {

    @Override
    public Model createModel() {
        return new ModelImpl();
    }
}

package com.fentalix.rdf.orm;

import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.ValueFactory;

/**
 * An object whose fields are the statements about its resource in a backing model.
 */
public interface Thing {

    Resource getResource();

    Model getModel();

    ValueFactory getValueFactory();
}

/*
 * Concrete FormField that adds nothing to ThingImpl: both constructors, one taking the resource as
 * a Resource and one as a string, pass it with the model, value factory and converter registry
 * straight to the superclass.
 */
package com.fentalix.preference.api.ontologies;

import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.ValueFactory;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

public class FormFieldImpl extends ThingImpl implements FormField, Preference_Thing, Thing {

    public FormFieldImpl(Resource resource, Model model, ValueFactory valueFactory, ValueConverterRegistry vcr) {
        super(resource, model, valueFactory, vcr);
    }

    public FormFieldImpl(String resource, Model model, ValueFactory valueFactory, ValueConverterRegistry vcr) {
        super(resource, model, valueFactory, vcr);
    }

}

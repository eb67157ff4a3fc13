/*
 * Concrete PreferenceGroup with no properties of its own: both constructors, taking the resource
 * as a Resource or a string, forward it with the model, value factory and converter registry to
 * ThingImpl.
 */
package com.fentalix.preference.api.ontologies;

import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.ValueFactory;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

public class PreferenceGroupImpl extends ThingImpl implements PreferenceGroup, Preference_Thing, Thing {

    public PreferenceGroupImpl(Resource resource, Model model, ValueFactory valueFactory, ValueConverterRegistry vcr) {
        super(resource, model, valueFactory, vcr);
    }

    public PreferenceGroupImpl(String resource, Model model, ValueFactory valueFactory, ValueConverterRegistry vcr) {
        super(resource, model, valueFactory, vcr);
    }
}

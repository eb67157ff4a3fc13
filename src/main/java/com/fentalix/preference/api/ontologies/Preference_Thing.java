/*
 * Empty common supertype of every preference ontology interface here, itself extending Thing.
 */
package com.fentalix.preference.api.ontologies;

import com.fentalix.rdf.orm.Thing;

public interface Preference_Thing extends Thing {

}

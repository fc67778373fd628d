/*
 * A SimpleNode for static content: it is built from an Assignable passed to its parent, and it
 * rejects every parse call.
 */
package gov.va.common.strmapper.tree;

import gov.va.common.strmapper.exception.IllegalMethodCall;
import gov.va.common.strmapper.navigator.Navigator;
import gov.va.common.strmapper.processor.Result;

/**
 * <p>
 * The static node representation.
 * </p>
 *
 */
class StaticNode extends SimpleNode {
    @Override
    public Result parse(Navigator navigator, Object object) {
        // No Result is ever produced here, so callers must not send parse to a static node.
        throw new IllegalMethodCall("Parse method cannot be called on a static content node.");
    }

    public StaticNode(Assignable assignable) {
        super(assignable);
    }
}

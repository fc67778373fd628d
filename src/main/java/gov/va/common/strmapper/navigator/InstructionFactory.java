/*
 * Turns an element's annotations into instructions for a collection, for each of its elements, and
 * for a single node.
 */
package gov.va.common.strmapper.navigator;

import gov.va.common.strmapper.tree.Annotations;

public interface InstructionFactory {

    Instruction getCollectionInstruction(Annotations as);
    Instruction getCollectionElementInstruction(Annotations as);
    Instruction getNodeInstruction(Annotations as);

}

/*
 * Builds instructions for delimited records, where the offset selects a field; a collection
 * element always starts at offset 0 from its base.
 */
package gov.va.common.strmapper.navigator;

import gov.va.common.strmapper.tree.Annotations;

public class DelimitedInstructionFactory extends AbstractInstructionFactory
        implements InstructionFactory {

    @Override
    public Instruction getNodeInstruction(Annotations as) {

        return new GeneralInstruction(getOffset(as), getLength(as));
    }

    @Override
    public Instruction getCollectionElementInstruction(Annotations as) {
        return new GeneralInstruction(0, getLength(as));
    }

}

package gov.va.common.strmapper.navigator;

import gov.va.common.strmapper.tree.Annotations;

public class DelimitedInstructionFactrory extends AbstractInstructionFactory
        implements InstructionFactory {

    @Override
    public Instruction getNodeInstruction(Annotations as) {

        return null;
    }

    @Override
    public Instruction getCollectionInstruction(Annotations as) {
        return null;
    }

    @Override
    public Instruction getCollectionElementInstruction(Annotations as) {
        return null;
    }

}

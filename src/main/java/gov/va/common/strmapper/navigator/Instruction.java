package gov.va.common.strmapper.navigator;

/**
 * Instruction for Navigator.
 */
public interface Instruction {
    int getOffset();

    int getLength();
}

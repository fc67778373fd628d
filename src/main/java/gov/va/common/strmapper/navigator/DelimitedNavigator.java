package gov.va.common.strmapper.navigator;

class DelimitedNavigator extends AbstractNavigator {

    @SuppressWarnings("unused")
    private String delimiter;

    public DelimitedNavigator(String delimiter) {
        this.delimiter = delimiter;
    }


    @Override
    public void write(Instruction index, String value) {
    }

    @Override
    public String read(Instruction index) {
        return null;
    }

    @Override
    public boolean isEmpty(int length, Instruction instruction) {
        return false;
    }

}

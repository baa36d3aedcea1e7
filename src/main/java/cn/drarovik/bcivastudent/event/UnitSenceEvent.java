package cn.drarovik.bcivastudent.event;

/**
 * Posted when a module of the unit is done. module is the module number as text; "5" only asks
 * for the status to be reloaded.
 */
public class UnitSenceEvent {
    private String module;

    public UnitSenceEvent(String module) {
        this.module = module;
    }

    public String getModule() {
        return module;
    }
}

package zalsafen;

public final class R {
    private R (){}
}

package com.cytero.app;

public final class R {

}

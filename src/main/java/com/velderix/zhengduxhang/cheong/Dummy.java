package com.velderix.zhengduxhang.cheong;

class Dummy {
}
